#!/usr/bin/env python3
"""Compute a Gradle-like (highest version wins) dependency closure from POMs, fetching the POMs with mvn.
usage: closure.py ROOTS_FILE > closure.txt
  ROOTS_FILE lines: "g:a:v" (a direct dependency), "g:a:v test" (test only), "g:a:v pin" (force this version
  wherever g:a appears; Gradle module metadata aligns library groups, POMs do not, so pin those groups).
Output (tab-separated, consumers before their dependencies): g:a:v  packaging  main|test  reftypes=..  via=..
Then: gen-deps.py closure.txt [pom.xml]  writes the <dependency> lock (into the pom between its markers).
"""
import sys, os, re, subprocess, xml.etree.ElementTree as ET, functools
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def pomfile(g,a,v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def fetch(coords):
    coords=[c for c in coords if not os.path.exists(pomfile(*c))]
    if not coords: return
    d=os.path.join(os.environ.get('TMPDIR','/tmp'),'closure-fetch'); os.makedirs(d,exist_ok=True)
    deps=''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g,a,v in coords)
    open(d+'/pom.xml','w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>f</groupId><artifactId>f</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn','-q','-fae','dependency:resolve'],cwd=d,stdout=subprocess.DEVNULL,stderr=subprocess.DEVNULL)
    for c in coords:
        if not os.path.exists(pomfile(*c)):
            # one by one, to be sure
            subprocess.run(['mvn','-q','dependency:get','-Dartifact=%s:%s:%s:pom'%c,'-Dtransitive=false'],cwd=d,stdout=subprocess.DEVNULL,stderr=subprocess.DEVNULL)
def vkey(v):
    parts=re.split(r'[.\-]',v); k=[]
    for p in parts:
        m=re.match(r'^(\d+)(.*)$',p)
        if m: k.append((2,int(m.group(1)),m.group(2)))
        else:
            q={'alpha':-3,'beta':-2,'rc':-1}.get(re.sub(r'\d','',p.lower()),-4)
            k.append((1,q,p))
    # release > pre-release: pad
    k.append((1.5,0,''))
    return k
def cmpv(a,b):
    ka,kb=vkey(a),vkey(b)
    return (ka>kb)-(ka<kb)
def parse(g,a,v):
    f=pomfile(g,a,v)
    if not os.path.exists(f): return None
    t=ET.parse(f).getroot()
    props={'project.version':v,'project.groupId':g,'pom.version':v}
    par=t.find(NS+'parent')
    pdeps={}
    if par is not None:
        pg,pa,pv=[par.find(NS+k).text for k in ('groupId','artifactId','version')]
        props.setdefault('project.parent.version',pv)
        fetch([(pg,pa,pv)])
        pr=parse(pg,pa,pv)
        if pr: props.update(pr['props']); pdeps=pr['dm']
        props['project.version']=v
    pe=t.find(NS+'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS,'')]=(c.text or '').strip()
    def sub(s):
        if s is None: return ''
        for _ in range(5):
            s=re.sub(r'\$\{([^}]+)\}',lambda m:props.get(m.group(1),m.group(0)),s)
        return s.strip()
    dm=dict(pdeps)
    dme=t.find(NS+'dependencyManagement')
    if dme is not None:
        for d in dme.iter(NS+'dependency'):
            dg,da,dv=sub(d.findtext(NS+'groupId')),sub(d.findtext(NS+'artifactId')),sub(d.findtext(NS+'version'))
            if sub(d.findtext(NS+'scope'))=='import':
                fetch([(dg,da,dv)])
                b=parse(dg,da,dv)
                if b:
                    for k,val in b['dm'].items(): dm.setdefault(k,val)
                continue
            dm[(dg,da)]=dv
    deps=[]
    de=t.find(NS+'dependencies')
    if de is not None:
        for d in de.findall(NS+'dependency'):
            dg,da=sub(d.findtext(NS+'groupId')),sub(d.findtext(NS+'artifactId'))
            dv=sub(d.findtext(NS+'version')) or dm.get((dg,da),'')
            dv=dv.strip('[]()').split(',')[0]
            sc=sub(d.findtext(NS+'scope')) or 'compile'
            ty=sub(d.findtext(NS+'type')) or 'jar'
            opt=sub(d.findtext(NS+'optional'))=='true'
            if sc in ('test','provided','system','import') or opt: continue
            if not dv: print(f'WARNING: no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr)
            deps.append((dg,da,dv,ty,sc))
    pk=t.findtext(NS+'packaging') or 'jar'
    return {'props':props,'dm':dm,'deps':deps,'packaging':sub(pk)}
def main():
    roots=[]
    for line in open(sys.argv[1]):
        line=line.split('#')[0].strip()
        if not line: continue
        parts=line.split(); c=parts[0].split(':'); roots.append(((c[0],c[1]),c[2],'test' in parts[1:],'pin' in parts[1:]))
    ver={}; test={}; order=[]; pinned={}; via={}
    for ga,v,t,pin in roots:
        pinned[ga]=v
        if not pin: ver[ga]=v; test[ga]=t; order.append(ga); via[ga]='ROOT'
    reftypes={}
    changed=True
    while changed:
        changed=False
        fetch([(g,a,v) for (g,a),v in ver.items()])
        for ga in list(order):
            g,a=ga; v=ver[ga]; p=parse(g,a,v)
            if p is None: continue
            for dg,da,dv,ty,sc in p['deps']:
                d=(dg,da)
                reftypes.setdefault(d,set()).add(ty)
                if not dv: continue
                if d not in ver:
                    ver[d]=pinned.get(d,dv); test[d]=test[ga]; order.append(d); via[d]=ga[1]; changed=True
                else:
                    if not test[ga] and test[d]: test[d]=False; via[d]=ga[1]; changed=True
                    if d not in pinned and cmpv(dv,ver[d])>0: ver[d]=dv; changed=True
    # topological order: consumers before their dependencies (stable w.r.t. BFS order)
    edges={ga:set() for ga in order}
    for ga in order:
        p=parse(ga[0],ga[1],ver[ga])
        if p:
            for dg,da,dv,ty,sc in p['deps']:
                if (dg,da) in edges and (dg,da)!=ga: edges[ga].add((dg,da))
    indeg={ga:0 for ga in order}
    for ga in order:
        for d in edges[ga]: indeg[d]+=1
    topo=[]; ready=[ga for ga in order if indeg[ga]==0]
    while ready:
        ga=ready.pop(0); topo.append(ga)
        for d in sorted(edges[ga],key=order.index):
            indeg[d]-=1
            if indeg[d]==0: ready.append(d)
        ready.sort(key=order.index)
    topo+= [ga for ga in order if ga not in topo]
    for ga in topo:
        g,a=ga; p=parse(g,a,ver[ga])
        pk=p['packaging'] if p else 'MISSING-POM'
        print(f"{g}:{a}:{ver[ga]}\t{pk}\t{'test' if test[ga] else 'main'}\treftypes={','.join(sorted(reftypes.get(ga,[])))}\tvia={via.get(ga)}")
main()
